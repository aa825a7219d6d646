<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="userdatas"/>
<jsp:param name="columns" value="id,roles"/><jsp:param name="prefix" value="anoaccessapplicationdataUserData"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
