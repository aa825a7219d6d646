<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="aswebdataBoxAttributes"/><jsp:param name="field" value="attribute"/>
<jsp:param name="values" value="attributesValuesCollection"/><jsp:param name="owner" value="aswebdataBox"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
