<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="images"/><jsp:param name="columns" value="id,name,title,aliasEN,altEN"/>
<jsp:param name="prefix" value="asresourcedataImage"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
