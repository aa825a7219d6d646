<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="aswebdataBoxMediaLinks"/><jsp:param name="field" value="mediaLink"/>
<jsp:param name="values" value="medialinksValuesCollection"/><jsp:param name="owner" value="aswebdataBox"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
