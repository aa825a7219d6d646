<%-- Paging: included by list.jsp, or <jsp:include page="/WEB-INF/inc/paging.jsp"><jsp:param name="prefix" value="..."/></jsp:include>.
     Reads elementscount, numberofpages and currentpage as ActionUtils sets them; the pages link to prefixShow?pPage=n. --%>
<c:if test="${not empty numberofpages}">
<nav>${elementscount} elements<c:if test="${numberofpages > 1}">, page
<c:forEach var="n" begin="1" end="${numberofpages}"> <a href="${param.prefix}Show?pPage=${n}"${n == currentpage ? ' class="active"' : ''}>${n}</a></c:forEach></c:if></nav>
</c:if>
