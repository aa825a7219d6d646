<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="entrypointsCSV"/>
<jsp:param name="columns" value="id,name,startPage,startSite,type,defaultEntry"/></jsp:include>
