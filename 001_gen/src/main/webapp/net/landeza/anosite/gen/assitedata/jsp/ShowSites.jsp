<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="sites"/><jsp:param name="columns" value="id,name,titleEN,topNavi,mainNavi,startpage,searchpage"/>
<jsp:param name="prefix" value="assitedataSite"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
