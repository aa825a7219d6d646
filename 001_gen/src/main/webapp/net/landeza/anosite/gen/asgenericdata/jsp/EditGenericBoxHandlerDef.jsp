<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASGenericDataGenericBoxHandlerDefForm"/><jsp:param name="fields" value="name,clazz"/>
<jsp:param name="prefix" value="asgenericdataGenericBoxHandlerDef"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
