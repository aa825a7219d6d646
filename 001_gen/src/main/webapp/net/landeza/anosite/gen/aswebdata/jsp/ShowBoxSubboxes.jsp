<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="aswebdataBoxSubboxes"/><jsp:param name="field" value="subbox"/>
<jsp:param name="values" value="subboxesValuesCollection"/><jsp:param name="owner" value="aswebdataBox"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
