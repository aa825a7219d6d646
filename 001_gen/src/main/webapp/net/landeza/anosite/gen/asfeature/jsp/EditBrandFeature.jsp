<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASFeatureBrandFeatureForm"/><jsp:param name="fields" value="name,enabled:check,activeInProduction:check,obsolete:check,accessOperation:select,description:area"/>
<jsp:param name="prefix" value="asfeatureBrandFeature"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/><jsp:param name="properties" value="Guards,Brands"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
