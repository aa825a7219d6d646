<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="naviitemsCSV"/>
<jsp:param name="columns" value="id,nameEN,titleEN,icon,externalLink,internalLink,pageAlias,className,popup,accessOperation"/></jsp:include>
