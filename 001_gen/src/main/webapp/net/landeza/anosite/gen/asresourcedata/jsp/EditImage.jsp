<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataImageForm"/><jsp:param name="fields" value="name,title,aliasEN,altEN,image:file,size,pixels"/>
<jsp:param name="prefix" value="asresourcedataImage"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
