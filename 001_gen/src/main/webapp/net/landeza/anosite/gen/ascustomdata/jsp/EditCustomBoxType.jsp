<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASCustomDataCustomBoxTypeForm"/><jsp:param name="fields" value="name,rendererpage"/>
<jsp:param name="prefix" value="ascustomdataCustomBoxType"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
