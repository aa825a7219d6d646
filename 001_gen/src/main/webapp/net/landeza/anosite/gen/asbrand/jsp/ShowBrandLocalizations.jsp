<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="asbrandBrandLocalizations"/><jsp:param name="field" value="localization"/>
<jsp:param name="values" value="localizationbundlesValuesCollection"/><jsp:param name="owner" value="asbrandBrand"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
