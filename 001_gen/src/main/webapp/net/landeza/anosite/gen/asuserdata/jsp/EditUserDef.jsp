<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASUserDataUserDefForm"/>
<jsp:param name="fields" value="login,password,roles"/><jsp:param name="prefix" value="asuserdataUserDef"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
