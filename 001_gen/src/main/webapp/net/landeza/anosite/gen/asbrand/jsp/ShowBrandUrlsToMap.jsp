<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="asbrandBrandUrlsToMap"/><jsp:param name="field" value="urlToMap"/>
<jsp:param name="columns" value="urlToMap"/><jsp:param name="owner" value="asbrandBrand"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
