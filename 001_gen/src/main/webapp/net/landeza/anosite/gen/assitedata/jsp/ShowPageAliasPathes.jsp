<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="assitedataPageAliasPathes"/><jsp:param name="field" value="path"/>
<jsp:param name="owner" value="assitedataPageAlias"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
