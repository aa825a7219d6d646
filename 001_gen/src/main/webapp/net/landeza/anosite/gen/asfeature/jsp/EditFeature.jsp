<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASFeatureFeatureForm"/><jsp:param name="fields" value="name,enabled:check,activeInProduction:check,obsolete:check,accessOperation:select,description:area"/>
<jsp:param name="prefix" value="asfeatureFeature"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="Guards"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
