<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditAnoAccessApplicationDataUserDataForm"/>
<jsp:param name="fields" value=","/><jsp:param name="prefix" value="anoaccessapplicationdataUserData"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/><jsp:param name="properties" value="Roles"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
