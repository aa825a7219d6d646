<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="roles"/>
<jsp:param name="columns" value="id,name,permissions,contextInitializers,description"/><jsp:param name="prefix" value="anoaccessconfigurationRole"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
