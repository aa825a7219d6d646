<jsp:include page="/WEB-INF/inc/header.jsp"/>
<c:set var="nameFilterAZ" value="${inFilterAZ}" scope="request"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="redirecturls"/><jsp:param name="columns" value="id,in,out"/>
<jsp:param name="prefix" value="assitedataRedirectUrl"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
