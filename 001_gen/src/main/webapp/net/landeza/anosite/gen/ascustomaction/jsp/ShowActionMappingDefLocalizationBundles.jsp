<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="ascustomactionActionMappingDefLocalizationBundles"/><jsp:param name="field" value="localizationBundles"/>
<jsp:param name="values" value="localizationbundlesValuesCollection"/><jsp:param name="owner" value="ascustomactionActionMappingDef"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
