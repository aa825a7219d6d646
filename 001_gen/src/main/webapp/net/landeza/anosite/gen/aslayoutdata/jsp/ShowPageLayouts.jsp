<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="pagelayouts"/><jsp:param name="columns" value="id,name,layoutpage,style"/>
<jsp:param name="prefix" value="aslayoutdataPageLayout"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
