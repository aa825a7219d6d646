<%-- Page end: <jsp:include page="/WEB-INF/inc/footer.jsp"/> last, after header.jsp. --%>
</body>
</html>
