<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="accessoperations"/>
<jsp:param name="columns" value="id,name,description"/><jsp:param name="prefix" value="anoaccessconfigurationAccessOperation"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
