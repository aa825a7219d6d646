<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="permissions"/>
<jsp:param name="columns" value="id,name,accessOperation,priority,deny,constraints,description"/><jsp:param name="prefix" value="anoaccessconfigurationPermission"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
