<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p>Welcome, <c:out value="${sessionScope.userId}"/>. Choose a section above.</p>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
