<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASUserDataRoleDefForm"/>
<jsp:param name="fields" value="name"/><jsp:param name="prefix" value="asuserdataRoleDef"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
