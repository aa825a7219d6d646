<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="features"/><jsp:param name="columns" value="id,name,enabled,activeInProduction,obsolete,guards"/>
<jsp:param name="prefix" value="asfeatureFeature"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
