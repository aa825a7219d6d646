<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="pushnotificationtemplates"/><jsp:param name="columns" value="id,name"/>
<jsp:param name="prefix" value="asresourcedataPushNotificationTemplate"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
