<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="scriptsCSV"/>
<jsp:param name="columns" value="id,name,file,link,browserFiltering,content"/></jsp:include>
