<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="filelinks"/><jsp:param name="columns" value="id,name"/>
<jsp:param name="prefix" value="asresourcedataFileLink"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
