<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="genericboxhandlerdefs"/><jsp:param name="columns" value="id,name,clazz"/>
<jsp:param name="prefix" value="asgenericdataGenericBoxHandlerDef"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
