<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditAnoAccessConfigurationPermissionForm"/>
<jsp:param name="fields" value="name,accessOperation:select,priority,deny:check,description:area"/><jsp:param name="prefix" value="anoaccessconfigurationPermission"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="Constraints"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
