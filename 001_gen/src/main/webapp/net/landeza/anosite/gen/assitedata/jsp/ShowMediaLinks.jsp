<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="medialinks"/><jsp:param name="columns" value="id,name,file,href,type,media,rel,rev,hreflang,charset,browserFiltering,onload"/>
<jsp:param name="prefix" value="assitedataMediaLink"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
