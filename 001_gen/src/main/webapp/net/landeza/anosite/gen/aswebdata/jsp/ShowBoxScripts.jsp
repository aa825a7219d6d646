<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="aswebdataBoxScripts"/><jsp:param name="field" value="script"/>
<jsp:param name="values" value="scriptsValuesCollection"/><jsp:param name="owner" value="aswebdataBox"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
