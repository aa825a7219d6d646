<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataFileLinkForm"/><jsp:param name="fields" value="name,title,file:file,size"/>
<jsp:param name="prefix" value="asresourcedataFileLink"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
