<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="aswebdataAttributeSubattributes"/><jsp:param name="field" value="subattribute"/>
<jsp:param name="values" value="subattributesValuesCollection"/><jsp:param name="owner" value="aswebdataAttribute"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
