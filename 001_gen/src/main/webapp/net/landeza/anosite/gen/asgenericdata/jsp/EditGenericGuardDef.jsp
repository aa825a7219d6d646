<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASGenericDataGenericGuardDefForm"/><jsp:param name="fields" value="name,clazz,description:area"/>
<jsp:param name="prefix" value="asgenericdataGenericGuardDef"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
