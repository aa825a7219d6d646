<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASCustomDataCustomGuardDefForm"/><jsp:param name="fields" value="name,clazz,parameter1,parameter2,parameter3,parameter4,parameter5,description:area"/>
<jsp:param name="prefix" value="ascustomdataCustomGuardDef"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
