<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="assitedataNaviItemSubNavi"/><jsp:param name="field" value="item"/>
<jsp:param name="values" value="subnaviValuesCollection"/><jsp:param name="owner" value="assitedataNaviItem"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
