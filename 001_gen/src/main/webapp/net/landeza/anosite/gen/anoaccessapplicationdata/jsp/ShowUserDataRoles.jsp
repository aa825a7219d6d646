<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="anoaccessapplicationdataUserDataRoles"/>
<jsp:param name="field" value="role"/><jsp:param name="values" value="rolesValuesCollection"/>
<jsp:param name="owner" value="anoaccessapplicationdataUserData"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
