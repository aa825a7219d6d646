<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="boxs"/><jsp:param name="columns" value="id,name,type,handler,cssClass,mediaLinks,scripts,localizations,subboxes,guards,attributes,feature"/>
<jsp:param name="prefix" value="aswebdataBox"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
