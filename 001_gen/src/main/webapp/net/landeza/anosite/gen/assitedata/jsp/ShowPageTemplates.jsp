<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="pagetemplates"/><jsp:param name="columns" value="id,name,layout,site,c1first,c2first,c3first,c1last,c2last,c3last,meta,header,footer,mediaLinks,scripts,localizations"/>
<jsp:param name="prefix" value="assitedataPageTemplate"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
