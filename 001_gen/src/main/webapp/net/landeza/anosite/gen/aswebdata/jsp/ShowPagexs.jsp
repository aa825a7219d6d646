<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="pagexs"/><jsp:param name="columns" value="id,name,localizedNameEN,template,c1,c2,c3,header,footer,mediaLinks,scripts,localizations,httpsonly"/>
<jsp:param name="prefix" value="aswebdataPagex"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
