<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="anoaccessconfigurationPermissionConstraints"/>
<jsp:param name="field" value="constraint"/><jsp:param name="values" value="constraintsValuesCollection"/>
<jsp:param name="owner" value="anoaccessconfigurationPermission"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
