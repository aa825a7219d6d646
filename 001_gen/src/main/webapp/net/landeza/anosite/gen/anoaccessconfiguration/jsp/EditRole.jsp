<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditAnoAccessConfigurationRoleForm"/>
<jsp:param name="fields" value="name,description:area"/><jsp:param name="prefix" value="anoaccessconfigurationRole"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
