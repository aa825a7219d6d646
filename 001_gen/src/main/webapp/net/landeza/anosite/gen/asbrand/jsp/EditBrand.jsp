<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASBrandBrandForm"/><jsp:param name="fields" value="name,defaultBrand:check"/>
<jsp:param name="prefix" value="asbrandBrand"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/><jsp:param name="properties" value="UrlsToMap,Localizations,MediaLinks,Attributes"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
