<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="assitedataNaviItemGuards"/><jsp:param name="field" value="guard"/>
<jsp:param name="values" value="guardsValuesCollection"/><jsp:param name="owner" value="assitedataNaviItem"/><jsp:param name="hint" value="keys, e.g. G-1,C-2"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
