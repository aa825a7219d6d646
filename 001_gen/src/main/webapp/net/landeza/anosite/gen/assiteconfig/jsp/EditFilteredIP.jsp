<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteConfigFilteredIPForm"/><jsp:param name="fields" value="ipAddress,mask,allowance:select"/>
<jsp:param name="prefix" value="assiteconfigFilteredIP"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
