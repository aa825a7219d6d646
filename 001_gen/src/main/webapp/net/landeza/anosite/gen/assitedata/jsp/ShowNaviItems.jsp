<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="naviitems"/><jsp:param name="columns" value="id,nameEN,externalLink,internalLink,pageAlias,className,subNavi,popup"/>
<jsp:param name="prefix" value="assitedataNaviItem"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
