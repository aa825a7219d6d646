<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="filteredips"/><jsp:param name="columns" value="id,ipAddress,mask,allowance"/>
<jsp:param name="prefix" value="assiteconfigFilteredIP"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
