<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/linksto.jsp"><jsp:param name="prefix" value="assitedataSite"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
