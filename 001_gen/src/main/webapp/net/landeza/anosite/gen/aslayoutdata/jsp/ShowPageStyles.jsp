<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="pagestyles"/><jsp:param name="columns" value="id,name"/>
<jsp:param name="prefix" value="aslayoutdataPageStyle"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
