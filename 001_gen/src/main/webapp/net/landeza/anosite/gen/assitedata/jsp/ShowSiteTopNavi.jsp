<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="assitedataSiteTopNavi"/><jsp:param name="field" value="item"/>
<jsp:param name="values" value="topnaviValuesCollection"/><jsp:param name="owner" value="assitedataSite"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
