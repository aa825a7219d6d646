<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="aswebdataBoxLocalizations"/><jsp:param name="field" value="localization"/>
<jsp:param name="values" value="localizationsValuesCollection"/><jsp:param name="owner" value="aswebdataBox"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
