<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/versioninfo.jsp"><jsp:param name="prefix" value="assitedataEntryPoint"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
