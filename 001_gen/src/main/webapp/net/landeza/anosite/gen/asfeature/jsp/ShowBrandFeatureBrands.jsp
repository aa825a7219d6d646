<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="asfeatureBrandFeatureBrands"/><jsp:param name="field" value="brand"/>
<jsp:param name="values" value="brandsValuesCollection"/><jsp:param name="owner" value="asfeatureBrandFeature"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
